package app.text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import sa.l_2;

/**
 * Turns a list of pairs into a map, choosing the result by list size. An empty list returns l_2.x,
 * one pair gives an immutable singleton map, and more pairs fill a LinkedHashMap in list order.
 */
public abstract class PairMapUtils extends r7.c_2 {

    public static Map pairsToMap(ArrayList list) {
        Map map;
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                // Initial capacity comes from r7.c_2.F applied to the list size.
                LinkedHashMap linkedHashMap = new LinkedHashMap(r7.c_2.F(list.size()));
                map = linkedHashMap;
                putAllPairs(list, linkedHashMap);
            } else {
                ra.c_2 pair = (ra.c_2) list.get(0);
                q7.h_2.j(pair, "pair");
                map = Collections.singletonMap(pair.x, pair.y);
                q7.h_2.i(map, "singletonMap(pair.first, pair.second)");
            }
            return map;
        } else {
            return l_2.x;
        }
    }

    public static final void putAllPairs(ArrayList arrayList, LinkedHashMap linkedHashMap) {
        for (Iterator it = arrayList.iterator(); it.hasNext(); ) {
            ra.c_2 pair = (ra.c_2) it.next();
            // On a duplicate key, put replaces the value but keeps the key at its first insertion
            // position.
            linkedHashMap.put(pair.x, pair.y);
        }
    }
}
