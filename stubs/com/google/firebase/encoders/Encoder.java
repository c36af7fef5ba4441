// Stand-in for Firebase encoders' Encoder.
package com.google.firebase.encoders;

public interface Encoder {
    void encode(Object value, Object context);
}
