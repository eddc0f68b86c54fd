package app.browser

/** The columns read from a document tree's children. */
object DocumentQuery {
    @JvmField
    val PROJECTION: Array<String> = StorageViewModel.DOCUMENT_PROJECTION
}
