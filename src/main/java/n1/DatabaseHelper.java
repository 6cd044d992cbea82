package n1;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ac.englishtofrenchtranslator.model.ListItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The dictionary: a prebuilt SQLite database (assets/dict.db, made from src/main/sql/dict.sql) of
 * English-French pairs, one kind each: word, group (of idioms), idiom, sentence, phrase, quote,
 * conversation.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "dict.db";
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static final String PAIRS = "SELECT english, french, id, fav FROM pairs WHERE kind = ?";
    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    /** Copies the prebuilt database from the assets when the app has none yet. */
    public void createDataBase() throws IOException {
        File file = context.getDatabasePath(DB_NAME);
        if (file.exists()) {
            return;
        }
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    public void openDataBase() {
        getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The words that start with the text. */
    public List<ListItem> searchWords(String text) {
        return query(PAIRS + " AND english LIKE ? ORDER BY english", "word", text + "%");
    }

    /** All words, the day's word first: it moves one word on every day. */
    public List<ListItem> getDailyWords() {
        List<ListItem> words = getList("word");
        Collections.rotate(words, -(int) (System.currentTimeMillis() / DAY_MS % words.size()));
        return words;
    }

    /** Saves the word's favourite flag. */
    public void updateFavourite(ListItem item) {
        ContentValues values = new ContentValues();
        values.put("fav", item.Fav);
        getWritableDatabase().update("pairs", values, "id = ?", new String[]{item.WordId});
    }

    public List<ListItem> getFavouriteList() {
        return query(PAIRS + " AND fav = ? ORDER BY english", "word", "1");
    }

    /** The idiom groups; each item's WordId is its group id. */
    public List<ListItem> getIdiomGroups() {
        return query("SELECT english, french, groupid, fav FROM pairs WHERE kind = ?", "group");
    }

    /** The idioms of one group. */
    public List<ListItem> getIdioms(String groupid) {
        return query(PAIRS + " AND groupid = ?", "idiom", groupid);
    }

    public List<ListItem> getSentenceList() {
        return getList("sentence");
    }

    /** The pairs of one kind, in their order. */
    public List<ListItem> getList(String kind) {
        return query(PAIRS + " ORDER BY id", kind);
    }

    private List<ListItem> query(String sql, String... args) {
        List<ListItem> items = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                items.add(new ListItem(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        return items;
    }
}
