// Stand-in for Play services' Api.
package com.google.android.gms.common.api;

public class Api {
    /** Stand-in for Api.ApiOptions. */
    public static final class ApiOptions {
        public static final ApiOptions NO_OPTIONS = new ApiOptions();
    }
}
