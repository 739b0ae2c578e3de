// Stands in for cc.femto.kommon.mvi.Intent (femto "kommon" Android toolkit, not on Maven Central):
// marker for the user actions a View sends to its BaseModel.
package cc.femto.kommon.mvi

interface Intent
