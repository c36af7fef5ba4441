// Stand-in for a kotlinx.coroutines flow collector that hands each value on.
package storage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ForwardingCollector implements FlowCollector<Object> {
    public final FlowCollector<Object> collector;
    public final int kind;

    public ForwardingCollector(FlowCollector<Object> collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> completion) {
        return collector.emit(value, completion);
    }
}
