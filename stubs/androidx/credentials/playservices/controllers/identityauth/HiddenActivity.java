package androidx.credentials.playservices.controllers.identityauth;

public class HiddenActivity {
}
