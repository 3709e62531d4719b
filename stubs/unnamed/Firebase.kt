// Stand-ins for Firebase (Crashlytics, Installations, Datatransport, in-app messaging, Dagger modules) types that the Firebase shards in unnamed/ name; no registry here serves Firebase.
package unnamed

import android.os.Bundle

/** crashlytics.internal.analytics.AnalyticsEventLogger. */
interface AnalyticsListener {
    fun onEvent(bundle: Bundle?)
}

/** analytics.connector.AnalyticsConnector.logEvent. */
interface AnalyticsLogger {
    fun logEvent(origin: String, name: String, params: Bundle?)
}

/** datatransport.runtime.time.Clock. */
interface Clock {
    fun getTimeMillis(): Long
}

/** javax.inject.Provider. */
interface ValueProvider {
    fun get(): Any?
}

/** A Dagger module's provided value. */
class ModuleValue

/** A Dagger module holding its value. */
object ValueModule {
    @JvmField var instance: ModuleValue? = null
}

/** A Firebase component. */
class ServiceComponent

/** com.google.firebase.components lookup: no Firebase component runtime runs here, so nothing is registered. */
object ComponentRegistry {
    @JvmStatic fun <T> lookup(type: Class<T>): T? = null
}

/** installations.time.SystemClock (shared instance). */
class InstallationsClock(kind: Int) {
    companion object {
        @JvmField var instance: InstallationsClock? = null
    }
}

/** installations.local.PersistedInstallationEntry (auth token, creation time, lifetime in seconds). */
class TokenEntry(@JvmField val token: String?, @JvmField val timestamp: Long, @JvmField val lifetime: Long)

/** analytics.connector.AnalyticsConnector (listener registration). */
interface AnalyticsSource {
    fun register(origin: String, listener: FiamAnalyticsConnectorListener): Registration

    /** AnalyticsConnector.AnalyticsConnectorHandle. */
    interface Registration
}

/** inappmessaging.internal.FiamAnalyticsConnectorListener: hands analytics events to the stream's emitter. */
class FiamAnalyticsConnectorListener(emitter: CreatedStream.Emitter)

/** io.reactivex.FlowableOnSubscribe (RxJava 2, as FIAM uses it). */
interface EmissionSource<T> {
    fun subscribe(emitter: CreatedStream.Emitter)
}

/** io.reactivex.Flowable.create(source, BUFFER). */
class CreatedStream<T>(@JvmField val source: EmissionSource<T>) {
    fun share(): SharedStream = SharedStream(this)

    /** io.reactivex.FlowableEmitter. */
    class Emitter
}

/** io.reactivex.flowables.ConnectableFlowable: connecting subscribes the source once. */
class SharedStream(private val upstream: CreatedStream<*>) {
    /**
     * Ignores the handler and subscribes the source again on every call, unlike RxJava, which
     * hands the connection's Disposable to its consumer.
     */
    fun connect(handler: ConnectionHandler) = upstream.source.subscribe(CreatedStream.Emitter())
}

/** The connection callback of ConnectableFlowable.connect. */
class ConnectionHandler

/** inappmessaging.internal.Logging. */
object Logging {
    @JvmStatic fun logd(message: String) = android.util.Log.d("FIAM.Headless", message)
}

/** inappmessaging.display.internal.bindingwrappers.BindingWrapper (config, inflater, message; the display library's ids). */
abstract class MessageBindingWrapper(@JvmField val layoutConfig: DisplayMetricsConfig, @JvmField val inflater: android.view.LayoutInflater,
                                     imageLoader: MessageImageLoader) {
    @JvmField var message: MessageModel = MessageModel(com.google.firebase.inappmessaging.model.MessageType.UNSUPPORTED)

    abstract fun getDisplayMetrics(): DisplayMetricsConfig
    abstract fun getContentRoot(): android.view.View
    abstract fun getImageView(): android.widget.ImageView
    abstract fun getModalRoot(): android.view.ViewGroup
    abstract fun inflate(actionListeners: java.util.HashMap<*, *>, dismissListener: DismissClickListener): android.view.ViewTreeObserver.OnGlobalLayoutListener

    /** firebase-inappmessaging-display's R.layout (its resources are not in this build). */
    object LayoutIds {
        @JvmField val modal = 0
    }

    /** firebase-inappmessaging-display's R.id (its resources are not in this build). */
    object ViewIds {
        /**
         * Every id is 0, which is View.NO_ID, so findViewById with any of them returns null.
         */
        @JvmField val body_scroll = 0
        @JvmField val button = 0
        @JvmField val collapse_button = 0
        @JvmField val image_view = 0
        @JvmField val message_body = 0
        @JvmField val message_title = 0
        @JvmField val modal_root = 0
        @JvmField val modal_content_root = 0
    }

    companion object {
        @JvmStatic fun configureButton(button: android.widget.Button, model: ButtonModel) {
            button.text = model.text.text
            model.text.hexColor?.let { button.setTextColor(android.graphics.Color.parseColor(it)) }
            applyBackgroundColor(button, model.buttonHexColor)
        }

        @JvmStatic fun applyBackgroundColor(view: android.view.View, hexColor: String?) {
            if (!hexColor.isNullOrEmpty()) view.setBackgroundColor(android.graphics.Color.parseColor(hexColor))
        }
    }
}

/** inappmessaging.display.internal.InAppMessageLayoutConfig. */
interface DisplayMetricsConfig {
    fun maxImageHeight(): Int
    fun maxImageWidth(): Int
}

/** inappmessaging.display.internal.FiamImageLoader. */
class MessageImageLoader

/** A dismiss click listener. */
interface DismissClickListener : android.view.View.OnClickListener

/** inappmessaging.model.InAppMessage. */
open class MessageModel(@JvmField val messageType: com.google.firebase.inappmessaging.model.MessageType)

/** inappmessaging.model.ModalMessage. */
class ModalMessageModel(@JvmField val title: TextModel?, @JvmField val body: TextModel?, @JvmField val imageData: ImageModel?,
                        @JvmField val action: ActionModel?, @JvmField val backgroundHexColor: String?) :
    MessageModel(com.google.firebase.inappmessaging.model.MessageType.MODAL)

/** inappmessaging.model.Text. */
class TextModel(@JvmField val text: String?, @JvmField val hexColor: String?)

/** inappmessaging.model.ImageData. */
class ImageModel(@JvmField val imageUrl: String?)

/** inappmessaging.model.Action. */
class ActionModel(@JvmField val button: ButtonModel?)

/** inappmessaging.model.Button. */
class ButtonModel(@JvmField val text: TextModel, @JvmField val buttonHexColor: String?)
