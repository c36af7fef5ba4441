/*
 * Scans the first count slots and reports the index of the first null through Logger2.fail, then
 * stops. A count above the array length throws ArrayIndexOutOfBoundsException.
 */
package app.util;

import app.core.StringFormatter;
import app.errors.Logger2;

public abstract class NullChecks{
    public static void checkNoNullElements(int count, Object[] objects){
        int index;
        for(index = 0; index < count; index++){
            if(objects[index] == null){
                Logger2.fail(StringFormatter.concatNumber("at index ", index));
                return;
            }
        }
    }
}
