package enums;

public class ArrayEntryList {
}
