package pipeline;

public class PipelineHandle {
}
