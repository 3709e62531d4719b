/*
 * Turns a map that is encoded as alternating key and value elements into a JsonObject. When a key
 * is expected, a primitive's content is kept as the pending tag, and an object or array throws an
 * invalid-key error. The next element is then stored under that tag. currentObject wraps the
 * collected content in a JsonObject.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class JsonTreeMapWriter(
    json: Json,
    nodeConsumer: (JsonElement) -> Unit
) :
    JsonTreeEncoder(json, nodeConsumer, 1) {

    // Elements arrive in pairs: first the key, then its value
    private lateinit var tag: String

    private var expectingKey = true

    override fun putElement(key: String, element: JsonElement) {
        if (expectingKey) {
            when (element) {
                is JsonPrimitive -> {
                    tag = element.content
                    // Only primitives are accepted as map keys
                    expectingKey = false
                }

                is JsonObject -> throw invalidKeyKindException(JsonObjectSerializer.descriptor)
                is JsonArray -> throw invalidKeyKindException(JsonArraySerializer.descriptor)
            }
        } else {
            // If a key repeats, the later value replaces the earlier one.
            content[tag] = element
            expectingKey = true
        }
    }

    override fun currentObject(): JsonElement {
        return JsonObject(content)
    }
}
