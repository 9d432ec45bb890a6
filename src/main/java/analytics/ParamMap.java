package analytics;

import java.util.HashMap;
import java.util.Map;

public class ParamMap {

    // Turns alternating key/value arguments into a map; a trailing key without value maps to itself.
    public static Map<String, String> toParams(String... params) {
        Map<String, String> paramMap = new HashMap<>();

        // Null params give an empty map, and a repeated key keeps its last value.
        for(int i = 0; params != null && i < params.length; i += 2) {
            String key = params[i];
            // Example: ("a", "1", "b") gives {a=1, b=b}.
            paramMap.put(key, i < params.length - 1 ? params[i + 1] : key);
        }

        return paramMap;
    }
}
