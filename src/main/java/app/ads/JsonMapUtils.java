/*
 * Copies the top-level keys of a JSONObject into a map of strings, either in hash order or sorted
 * by key. Each value becomes text through optString.
 */
package app.ads;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * Json对象转换工具
 */
public class JsonMapUtils {

    /**
     * 将Json对象转换成 Map 对象
     */
    public static Map<String,String> toMap(JSONObject obj){
        // A null obj throws NullPointerException at obj.keys(). An empty object gives an empty
        // map, never null.
        Map<String,String> map = new HashMap<String,String>();

        Iterator<String> keyIter= obj.keys();
        String key;
        String val;
        while (keyIter.hasNext()) {
            key = keyIter.next();
            val = obj.optString(key);
            map.put(key,val);
        }
        return map;
    }

    /**
     * 将Json对象转换成 TreeMap （排序后数据）  对象
     */
    public static Map<String,String> toSortedMap(JSONObject obj){
        Map<String,String> map = toMap(obj);
        // toMap never returns null, so this method returns null only for an empty object, whereas
        // toMap returns an empty map for it.
        if(map == null || map.isEmpty()){
            return null;
        }

        Map<String,String> treeMap = new TreeMap<String,String>(new KeyComparator());
        treeMap.putAll(map);
        return treeMap;
    }

    // 按照Map的key值进行排序
    public static class KeyComparator implements Comparator<String> {
        /**
         * Keys are ordered by String.compareTo, which compares UTF-16 code units, so "B" (66)
         * sorts before "a" (97).
         */
        private KeyComparator() {}

        @Override
        public int compare(String a, String b) {
            return a.compareTo(b);
        }

    }

}
