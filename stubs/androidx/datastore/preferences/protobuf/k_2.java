package androidx.datastore.preferences.protobuf;

public class k_2 {
}
