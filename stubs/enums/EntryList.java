// Stand-in for Kotlin's EnumEntries.
package enums;

import java.util.List;

public interface EntryList extends List {
}
