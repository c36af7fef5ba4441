// Stand-in for a geolocation plugin's service-enabled check: result receives the answer.
package location;

import channel.MapConsumer;

public class ServiceCheck {
    public MapConsumer result;
}
