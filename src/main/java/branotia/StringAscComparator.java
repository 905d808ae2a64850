/*
 * Orders strings ascending by String.compareTo, used to sort version keys.
 */
package branotia;

import java.util.Comparator;

public class StringAscComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        return ((String) o1).compareTo((String) o2);
    }
}
