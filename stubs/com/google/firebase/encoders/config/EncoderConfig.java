// Stand-in for Firebase encoders' EncoderConfig.
package com.google.firebase.encoders.config;

import com.google.firebase.encoders.ObjectEncoder;

public interface EncoderConfig {
    EncoderConfig registerEncoder(Class type, ObjectEncoder encoder);
}
