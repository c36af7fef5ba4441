// Stand-in for Firebase's FirebaseApp.
package apps;

public class AppInstance {
    public static AppInstance forName(String name) {
        return null;
    }

    public void delete() {
    }
}
