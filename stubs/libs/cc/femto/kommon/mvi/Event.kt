// Stands in for cc.femto.kommon.mvi.Event (femto "kommon" Android toolkit, not on Maven Central):
// marker for what a BaseModel reduces into its view model.
package cc.femto.kommon.mvi

interface Event
