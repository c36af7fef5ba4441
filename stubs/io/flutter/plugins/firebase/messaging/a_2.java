// Stand-in for the Firebase messaging plugin's background service owner.
package io.flutter.plugins.firebase.messaging;

public class a_2 {
}
