/*
 * Reports a null entry value through Logger2.fail, naming its key, while a non-null value returns
 * at once.
 */
package app.util;

import app.core.ObjectUtils;
import app.errors.Logger2;
import com.google.android.gms.internal.play_billing.j3_2;

public abstract class EntryChecks{
    public static void checkEntryNotNull(String key, j3_2 value){
        if(value != null)
            return;
        // A null key throws NullPointerException here.
        Logger2.fail(ObjectUtils.concatThree("null value in entry: ", key.toString(), "=null"));
    }
}
