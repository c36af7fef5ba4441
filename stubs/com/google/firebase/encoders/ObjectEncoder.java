// Stand-in for Firebase encoders' ObjectEncoder.
package com.google.firebase.encoders;

public interface ObjectEncoder extends Encoder {
}
