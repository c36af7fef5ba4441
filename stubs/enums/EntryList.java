package enums;

public class EntryList {
}
