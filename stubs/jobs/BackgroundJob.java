package jobs;

public class BackgroundJob {
}
