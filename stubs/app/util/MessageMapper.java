package app.util;

public class MessageMapper {
}
