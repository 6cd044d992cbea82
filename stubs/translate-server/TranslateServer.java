// Stand-in for the online translation service, which can't be reached from here: a small local HTTP
// server that translates English to French word by word from its own word list, leaving unknown
// words as they are. Start: java stubs/translate-server/TranslateServer.java [port] (8087 by default).
// GET /translate?q=good+morning answers "bon matin" as plain UTF-8 text.

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TranslateServer {
    static final Map<String, String> WORDS = new HashMap<>();

    static {
        String[] pairs = {"good", "bon", "morning", "matin", "evening", "soir", "night", "nuit", "day", "jour",
                "hello", "bonjour", "goodbye", "au revoir", "thank", "merci", "thanks", "merci", "please", "s'il vous plaît",
                "yes", "oui", "no", "non", "i", "je", "you", "vous", "we", "nous", "he", "il", "she", "elle",
                "am", "suis", "is", "est", "are", "êtes", "have", "ai", "the", "le", "a", "un", "and", "et",
                "my", "mon", "your", "votre", "name", "nom", "friend", "ami", "cat", "chat", "dog", "chien",
                "house", "maison", "water", "eau", "bread", "pain", "book", "livre", "school", "école",
                "love", "aime", "eat", "mange", "speak", "parle", "french", "français", "english", "anglais",
                "big", "grand", "small", "petit", "red", "rouge", "green", "vert", "happy", "heureux"};
        for (int i = 0; i < pairs.length; i += 2) {
            WORDS.put(pairs[i], pairs[i + 1]);
        }
    }

    static String translate(String english) {
        Matcher word = Pattern.compile("[A-Za-z']+").matcher(english);
        StringBuilder french = new StringBuilder();
        while (word.find()) {
            word.appendReplacement(french, Matcher.quoteReplacement(
                    WORDS.getOrDefault(word.group().toLowerCase(), word.group())));
        }
        return word.appendTail(french).toString();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8087;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/translate", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            String text = query != null && query.startsWith("q=")
                    ? URLDecoder.decode(query.substring(2), StandardCharsets.UTF_8) : "";
            byte[] body = translate(text).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("Translation server on http://127.0.0.1:" + port + "/translate");
    }
}
