/*
 * Builds a message by replacing each %s in the template, left to right, with the next argument's
 * text. A null argument becomes "null", and a toString that throws is logged as a warning and
 * replaced by a marker. Arguments with no placeholder left are appended in square brackets, and
 * placeholders with no argument left stay as a literal %s.
 */
package app.util;

import app.core.ObjectUtils;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class Messages{
    public static String lenientFormat(String message, Object... values){
        String format;
        int argIndex, buildIndex, placeIndex;
        StringBuilder buffer;
        for(int index = 0, length = values.length; index < length; index++){
            Object value = values[index];
            String text;
            if(value == null)
                text = "null";
            else{
                try{
                    text = value.toString();
                }catch(Exception e){
                    String objectName = ObjectUtils.concatThree(value.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(value)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectName), e);
                    text = "<" + objectName + " threw " + e.getClass().getName() + ">";
                }
            }
            // The caller's varargs array is overwritten in place with these strings.
            values[index] = text;
        }
        // The buffer size allows 16 characters per argument, and the loop stops as soon as it runs
        // out of either arguments or %s markers.
        for(format = message, argIndex = 0, buffer = new StringBuilder(format.length() + values.length * 16), buildIndex = 0;
            argIndex < values.length && (placeIndex = format.indexOf("%s", buildIndex)) != -1;
            argIndex++){

            buffer.append(format, buildIndex, placeIndex).append(values[argIndex]);
            buildIndex = placeIndex + 2;
        }
        buffer.append(format, buildIndex, format.length());
        // E.g. ("x=%s", 1, 2, 3) gives "x=1 [2, 3]", and ("%s-%s", 1) gives "1-%s".
        if(argIndex < values.length){
            buffer.append(" [").append(values[argIndex++]);
            while (argIndex < values.length) buffer.append(", ").append(values[argIndex++]);
            buffer.append(']');
        }
        return buffer.toString();
    }
}
