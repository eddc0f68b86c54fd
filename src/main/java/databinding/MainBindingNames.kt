package databinding

// MainActivity's name of the main screen binding.
typealias ActivityMainBinding = net.gartanix.foldplay.databinding.ActivityMainBinding
