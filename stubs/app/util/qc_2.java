package app.util;

public class qc_2 {
}
