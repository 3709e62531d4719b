/*
 * Names a list-like descriptor after its primitive's serial name followed by "Array".
 */
package unnamed

class ArrayTypeName(primitive: PrimitiveDescriptor) : ListLikeDescriptor(primitive) {
    private val name = primitive.getSerialName() + "Array"
    override fun getSerialName(): String {
        return name
    }
}
