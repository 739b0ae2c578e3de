/*
 * Sorts each FloorPlanIntent into one of several slots by its exact runtime class and its scope
 * (no screens, isGlobal, or a screen list), then answers per-screen lookups from those slots in a
 * fixed precedence. addOcclusion and removeOcclusion manage one set of slots, and
 * addGlobalOcclusion fills a second set that clear resets. getOcclusion asks hasOcclusion first
 * and then walks the non-touch slots, while getTouchOcclusion reads only the OcclusionOptions
 * slots. Every class test compares ::class.java for equality, so an instance of a subclass matches
 * none of the named branches.
 */
package occlusion

import masking.DealSpotlight
import masking.FloorPlanIntent
import masking.LocationPreferencesIntent
import masking.OcclusionOptions
import masking.ValueOcclusion

internal class OcclusionManagerImpl : OcclusionManager {
    /**
     * Set by addOcclusion for a screen-less occlusion that is neither OcclusionOptions nor
     * DealSpotlight; while set, hasOcclusion is true for every non-null screen.
     */
    private var defaultOcclusion: FloorPlanIntent? = null

    /**
     * Set by addGlobalOcclusion and applied to every screen that is not a key of globalScreens.
     */
    private var globalOcclusion: FloorPlanIntent? = null
    /**
     * The valueOcclusion, screenCoverage, touchOcclusion and overlayOcclusion slots hold isGlobal
     * occlusions from addOcclusion; each applies to every screen except those in its own screens
     * list.
     */
    private var valueOcclusion: ValueOcclusion? = null
    private var overlayOcclusion: FloorPlanIntent? = null
    private var unscopedOverlay: DealSpotlight? = null
    private var screenCoverage: LocationPreferencesIntent? = null
    /**
     * unscopedTouch and unscopedOverlay hold screen-less occlusions from addOcclusion; globalTouch
     * is filled by addGlobalOcclusion and skips the screens in touchScreens.
     */
    private var unscopedTouch: OcclusionOptions? = null
    private var globalTouch: OcclusionOptions? = null
    private var touchOcclusion: OcclusionOptions? = null

    /**
     * These three maps are filled by addOcclusion, with one entry per screen, so a later add for
     * the same screen replaces the earlier one; ValueOcclusion and LocationPreferencesIntent share
     * occlusionsByScreen.
     */
    private val occlusionsByScreen = HashMap<String, FloorPlanIntent>()
    private val overlaysByScreen = HashMap<String, DealSpotlight>()
    private val touchOcclusionsByScreen = HashMap<String, OcclusionOptions>()
    /**
     * These three maps are filled only by the screen-list branch of addGlobalOcclusion and are
     * emptied by clear.
     */
    private val valueOcclusionsByScreen = HashMap<String, ValueOcclusion>()
    private val coverageByScreen = HashMap<String, LocationPreferencesIntent>()
    private val touchByScreen = HashMap<String, OcclusionOptions>()

    /**
     * Only the keys of globalScreens are read, as screens excluded from globalOcclusion;
     * touchScreens excludes screens from globalTouch and keeps growing with every add, duplicates
     * included.
     */
    private val globalScreens = HashMap<String, FloorPlanIntent>()
    private val touchScreens = ArrayList<String>()

    /**
     * A null argument is ignored. Scope is tested in this order: no screens first, then isGlobal,
     * then the per-screen list.
     */
    override fun addOcclusion(occlusion: FloorPlanIntent?) {
        occlusion?.let { occ ->
            // No scope defined, global occlusions
            if (occ.screens == null) {
                // A screen-less ValueOcclusion or LocationPreferencesIntent lands in
                // defaultOcclusion through the else branch.
                when (occ::class.java) {
                    OcclusionOptions::class.java -> unscopedTouch = occ as OcclusionOptions
                    DealSpotlight::class.java -> unscopedOverlay = occ as DealSpotlight
                    else -> defaultOcclusion = occ
                }
            } else if (occ.isGlobal) {
                // Global occlusion, applies to every screen except the listed ones
                when (occ::class.java) {
                    // An isGlobal occlusion whose class is none of these four is not stored.
                    ValueOcclusion::class.java -> {
                        valueOcclusion = occ as ValueOcclusion
                    }
                    LocationPreferencesIntent::class.java -> {
                        screenCoverage = occ as LocationPreferencesIntent
                    }
                    OcclusionOptions::class.java -> {
                        touchOcclusion = occ as OcclusionOptions
                    }
                    DealSpotlight::class.java -> {
                        overlayOcclusion = occ as DealSpotlight
                    }
                }
            } else {
                // Screen scoped & if not global
                occ.screens.forEach { screen ->
                    when (occ::class.java) {
                        // Each listed screen gets its own entry; for example, a DealSpotlight with
                        // screens a and b is stored under overlaysByScreen a and b.
                        ValueOcclusion::class.java,
                        LocationPreferencesIntent::class.java -> {
                            occlusionsByScreen[screen] = occ
                        }
                        OcclusionOptions::class.java -> {
                            touchOcclusionsByScreen[screen] = occ as OcclusionOptions
                        }
                        DealSpotlight::class.java -> {
                            overlaysByScreen[screen] = occ as DealSpotlight
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the first slot that applies, in this order: per-screen global maps, globalOcclusion,
     * occlusionsByScreen, defaultOcclusion, the isGlobal value and coverage slots, overlays,
     * unscopedOverlay, overlayOcclusion. For example, if defaultOcclusion is set and
     * overlaysByScreen holds an entry for "home", "home" gets defaultOcclusion and the overlay is
     * never reached.
     */
    override fun getOcclusion(screen: String?): FloorPlanIntent? {
        if (screen != null && hasOcclusion(screen)) {
            return when {
                valueOcclusionsByScreen.containsKey(screen) -> valueOcclusionsByScreen[screen]
                coverageByScreen.containsKey(screen) -> coverageByScreen[screen]
                // A screen listed when globalOcclusion was added is a key of globalScreens and
                // falls through to the later branches.
                globalOcclusion != null && !(globalScreens.containsKey(screen)) -> {
                    globalOcclusion
                }
                occlusionsByScreen.containsKey(screen) -> occlusionsByScreen[screen]
                // When defaultOcclusion is set, this branch ends the search for any screen not
                // matched above, so the isGlobal and overlay slots below are only reached when it
                // is null.
                defaultOcclusion != null -> defaultOcclusion
                valueOcclusion != null && !valueOcclusion!!.screens.contains(screen) -> {
                    valueOcclusion
                }
                screenCoverage != null && !screenCoverage!!.screens.contains(screen) -> {
                    screenCoverage
                }
                overlaysByScreen.containsKey(screen) -> overlaysByScreen[screen]
                unscopedOverlay != null -> unscopedOverlay
                overlayOcclusion != null && !overlayOcclusion!!.screens.contains(screen) -> {
                    overlayOcclusion
                }
                else -> null
            }
        }
        // Reached for a null screen or when hasOcclusion is false; touch occlusions never count
        // here.
        return null
    }

    /**
     * Resets exactly the state written by addGlobalOcclusion; everything stored through
     * addOcclusion stays until removeOcclusion removes it.
     */
    override fun clear() {
        touchScreens.clear()
        globalTouch = null
        globalScreens.clear()
        globalOcclusion = null
        touchByScreen.clear()
        coverageByScreen.clear()
        valueOcclusionsByScreen.clear()
    }

    /**
     * Tests the same ten conditions that getOcclusion checks, and the map values cannot be null,
     * so getOcclusion returns non-null exactly when this returns true.
     */
    override fun hasOcclusion(screen: String?): Boolean {
        if (screen == null) {
            return false
        }

        return defaultOcclusion != null || (
            valueOcclusion != null && !valueOcclusion!!.screens.contains(screen) ||
                (screenCoverage != null && !screenCoverage!!.screens.contains(screen)) ||
                (occlusionsByScreen.containsKey(screen)) ||
                (globalOcclusion != null && !globalScreens.containsKey(screen)) ||
                unscopedOverlay != null ||
                overlayOcclusion != null && !overlayOcclusion!!.screens.contains(screen) ||
                overlaysByScreen.containsKey(screen) ||
                valueOcclusionsByScreen.containsKey(screen) ||
                coverageByScreen.containsKey(screen)
            )
    }

    /**
     * Precedence is globalTouch unless the screen is in touchScreens, then touchByScreen,
     * unscopedTouch, touchOcclusion unless the screen is in its list, then
     * touchOcclusionsByScreen. For example, with globalTouch added for the excluded screen
     * "login", "login" falls through to touchByScreen.
     */
    override fun getTouchOcclusion(screen: String?): OcclusionOptions? {
        return if (screen == null) {
            null
        } else {
            when {
                globalTouch != null && !touchScreens.contains(screen) -> globalTouch
                touchByScreen.containsKey(screen) -> touchByScreen[screen]
                unscopedTouch != null -> unscopedTouch
                touchOcclusion != null && !touchOcclusion!!.screens.contains(screen) ->
                    touchOcclusion
                touchOcclusionsByScreen.containsKey(screen) -> touchOcclusionsByScreen[screen]
                else -> null
            }
        }
    }

    /**
     * A null argument is ignored. isGlobal is tested before the null-screens case, which is the
     * reverse of the order in addOcclusion.
     */
    override fun addGlobalOcclusion(occlusion: FloorPlanIntent?) {
        occlusion?.let {
            when {
                it.isGlobal -> {
                    // Single Global occ.
                    val occlusionClazz = it::class.java
                    if (occlusionClazz == OcclusionOptions::class.java) {
                        // Exclusions from an earlier globalTouch are kept, so after a replacement
                        // the new one also skips those screens.
                        touchScreens.addAll(it.screens)
                        globalTouch = it as OcclusionOptions
                    } else {
                        // Listed screens become exclusions. Keys left by a previous
                        // globalOcclusion remain, so they are excluded from its replacement as
                        // well.
                        it.screens.forEach { screen ->
                            globalScreens[screen] = it
                        }
                        globalOcclusion = it
                    }
                }
                // With no screens, the occlusion applies everywhere except screens already
                // excluded by earlier calls.
                it.screens == null -> {
                    // All screen global occlusions
                    it::class.java.let {
                        if (it == OcclusionOptions::class.java) {
                            globalTouch = occlusion as OcclusionOptions
                        } else {
                            globalOcclusion = occlusion
                        }
                    }
                }
                else -> {
                    // Multiple screens global occlusions
                    it.screens.forEach { screen ->
                        when (it::class.java) {
                            // Only these three classes are stored per screen; a DealSpotlight or
                            // any other class given here is not kept.
                            ValueOcclusion::class.java -> {
                                this.valueOcclusionsByScreen[screen] = it as ValueOcclusion
                            }
                            LocationPreferencesIntent::class.java -> {
                                this.coverageByScreen[screen] = it as LocationPreferencesIntent
                            }
                            OcclusionOptions::class.java -> {
                                this.touchByScreen[screen] = it as OcclusionOptions
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Matches by scope and class, not by identity. The slot is cleared whatever instance it holds,
     * and per-screen entries are removed even if another occlusion has since replaced them. State
     * from addGlobalOcclusion is left untouched.
     */
    override fun removeOcclusion(occlusion: FloorPlanIntent?) {
        occlusion?.let {
            when {
                it.screens == null -> {
                    when (it::class.java) {
                        OcclusionOptions::class.java -> unscopedTouch = null
                        DealSpotlight::class.java -> unscopedOverlay = null
                        else -> defaultOcclusion = null
                    }
                }
                it.isGlobal -> {
                    when (it::class.java) {
                        ValueOcclusion::class.java -> valueOcclusion = null
                        LocationPreferencesIntent::class.java -> screenCoverage = null
                        OcclusionOptions::class.java -> touchOcclusion = null
                        DealSpotlight::class.java -> overlayOcclusion = null
                    }
                }
                else -> {
                    it.screens.forEach { screen ->
                        when (it::class.java) {
                            ValueOcclusion::class.java,
                            LocationPreferencesIntent::class.java -> {
                                occlusionsByScreen.remove(screen)
                            }
                            OcclusionOptions::class.java -> {
                                touchOcclusionsByScreen.remove(screen)
                            }
                            DealSpotlight::class.java -> {
                                overlaysByScreen.remove(screen)
                            }
                        }
                    }
                }
            }
        }
    }
}
