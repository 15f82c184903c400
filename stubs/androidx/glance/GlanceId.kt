// Stands in for androidx.glance.GlanceId: what identifies a Glance surface.
package androidx.glance

interface GlanceId
