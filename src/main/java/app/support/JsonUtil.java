/*
 * Copies a JSONObject's top-level entries into a string map, reading each value as text through
 * optString. It can also return the entries in key order, or null when there are none.
 */
package app.support;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonUtil {


    public static Map<String, String> toSortedMap(JSONObject jsonObject) {
        Map<String, String> resultMap = toHashMap(jsonObject);
        // An empty object gives null rather than an empty map, so callers must check for null.
        if (resultMap != null && !resultMap.isEmpty()) {
            TreeMap<String, String> treeMap = new TreeMap<String, String>(new KeyComparator());
            treeMap.putAll(resultMap);
            return treeMap;
        } else {
            return null;
        }
    }

    public static Map<String, String> toHashMap(JSONObject jsonObject) {
        Map <String,String > resultMap = new HashMap<String, String>();
        Iterator<String> iterator = jsonObject.keys();
        String key;
        String value;
        while (iterator.hasNext()) {
            key = iterator.next();
            value = jsonObject.optString(key);
            // Keys from keys() are unique, so put never overwrites an earlier entry.
            resultMap.put(key, value);
        }
        return resultMap;
    }

    private static class KeyComparator implements Comparator<String> {
        @Override
        public int compare(String str1, String str2) {
            // Plain String.compareTo gives natural UTF-16 order, the same order a TreeMap uses
            // without a comparator.
            return str1.compareTo(str2);
        }
    }

}
