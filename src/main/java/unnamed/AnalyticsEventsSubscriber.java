/*
 * Turns "fiam" events from an AnalyticsSource into a shared stream, whose emission source
 * registers a listener that forwards each event to the stream's emitter.
 */
package unnamed;

/** Whenever fiam events are received, forwards them to a receiver. */
public final class AnalyticsEventsSubscriber {

        public AnalyticsSource.Registration listener;
        public final AnalyticsSource analytics;
        public final SharedStream eventStream;

        public AnalyticsEventsSubscriber(AnalyticsSource analytics) {
                this.analytics = analytics;
                Subscriber subscriber = new Subscriber();
                // The stream is shared and then connected immediately with a ConnectionHandler
                // inside the constructor.
                this.eventStream = new CreatedStream<>(subscriber).share();
                this.eventStream.connect(new ConnectionHandler());
        }

        public final class Subscriber implements EmissionSource<String> {

                @Override
                public final void subscribe(CreatedStream.Emitter emitter) {
                        Logging.logd("Subscribing to analytics events.");
                        // Stores the registration in the outer listener field; a later subscribe
                        // replaces it.
                        listener =
                                analytics.register("fiam", new FiamAnalyticsConnectorListener(emitter));
                }
        }
}
