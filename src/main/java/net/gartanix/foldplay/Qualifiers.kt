package net.gartanix.foldplay

import javax.inject.Qualifier

// Which preferences file an injected SharedPreferences is: the default one, "player", "view", "places", "volumes".
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultPrefs

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PlayerPrefs

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewPrefs

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PlacePrefs

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class VolumePrefs
