// Stand-in for Play services' TaskApiCall.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;

import java.util.concurrent.Callable;

public class TaskApiCall {
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Stand-in for TaskApiCall.Builder: features, the remote call, whether missing features
     * resolve, the method key. build() builds the call, here the builder itself.
     */
    public static final class Builder {
        public Feature[] features;
        public Callable remoteCall;
        public boolean autoResolveMissingFeatures;
        public int methodKey;

        public Builder build() {
            return this;
        }
    }
}
