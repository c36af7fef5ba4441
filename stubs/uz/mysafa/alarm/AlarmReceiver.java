package uz.mysafa.alarm;

public class AlarmReceiver {
}
