package arch;

public class ArchCallback {
}
