/*
 * Wraps the Config taken from a ServiceScope so that holders compare and hash by that config
 * alone.
 */
package app.util;

import com.google.android.gms.common.internal.Objects;
import app.scope.ServiceScope;
import java.util.Arrays;

public final class ConfigHolder{
    public final Config config;
    public ConfigHolder(ServiceScope scope){
        super();
        // The cast throws ClassCastException when the scope's value is not a Config.
        this.config = (Config) scope.value;
    }
    public int hashCode(){
        // The three null slots add the same amount for every holder, so equal configs still give
        // equal hashes, in line with equals.
        return Arrays.hashCode(new Object[]{this.config, null, null, null});
    }
    public boolean equals(Object other){
        if(other == this){
            return true;
        }
        if(!(other instanceof ConfigHolder)){
            return false;
        }
        ConfigHolder that = (ConfigHolder) other;
        if(!Objects.equal(this.config, that.config) || !Objects.equal(null, null) || !Objects.equal(null, null) || !Objects.equal(null, null)){
            return false;
        }
        return true;
    }
}
