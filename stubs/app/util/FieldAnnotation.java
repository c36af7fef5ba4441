// Stand-in for Firebase encoders' Protobuf annotation type (the key of a field's property map).
package app.util;

public @interface FieldAnnotation {
}
