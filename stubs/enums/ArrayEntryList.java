// Stand-in for Kotlin's EnumEntries over the values() array.
package enums;

import java.util.AbstractList;

public final class ArrayEntryList extends AbstractList implements EntryList {
    public final Object[] entries;

    public ArrayEntryList(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return this.entries[index];
    }

    @Override
    public int size() {
        return this.entries.length;
    }
}
