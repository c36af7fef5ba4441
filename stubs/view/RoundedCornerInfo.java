package view;

public class RoundedCornerInfo {
}
