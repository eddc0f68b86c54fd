package insets

/** WindowInsetsCompat under the name MarginInsetsListener uses. */
typealias InsetsSnapshot = androidx.core.view.WindowInsetsCompat

/** OnApplyWindowInsetsListener under the name MarginInsetsListener uses. */
typealias RefreshSuspend = androidx.core.view.OnApplyWindowInsetsListener
