/*
 * Turns a dialog button press into a plain-text share: depending on kind, it takes a label and a
 * value from the payload, hands them to TextJoiner to fill EXTRA_TEXT, and starts an app chooser
 * from an activity or fragment reached through the same payload. Payload types per kind: ShareInfo
 * for 0 to 6, ItemClickDispatcher for 7 and 10, SettingShare for 8 and 9, StorageShare for 11,
 * ShareTarget for 12, SensorDetailClickListener for 13 and every other value. Nothing is kept
 * between clicks; each press builds a new intent and builder.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * One dialog listener serves many screens. kind chooses how payload is cast and which object
 * starts the share chooser.
 */
public final class ShareClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction, so a given listener always shares the same way on every click.
     */
    public final int kind;
    /**
     * The listener keeps a reference to the payload, so its label and value fields are read at
     * click time, not when the listener is made.
     */
    public final Object payload;

    /**
     * kind and payload must agree. A payload of the wrong type for its kind throws
     * ClassCastException only when the click happens.
     */
    public ShareClickListener(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The which argument is ignored. Each branch builds a text/plain SEND intent and passes the
     * builder, holding a "label: " prefix, with the value to appendAndPut under EXTRA_TEXT.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Every branch returns right after starting the chooser, so no case falls through into the
        // next.
        switch (this.kind) {
            // Cases 0 to 6 run identical code on a ShareInfo and differ only in their kind number.
            case 0:
                // The cast comes first, so a wrong payload throws before any intent is built.
                ShareInfo shareInfo = (ShareInfo) this.payload;
                // TextJoiner makes the intent with the SEND action and text/plain type; the
                // chooser later wraps it.
                Intent newSendIntent = TextJoiner.newSendIntent("android.intent.action.SEND", "text/plain");
                // A fresh builder per click, so text never piles up across presses.
                StringBuilder sb = new StringBuilder();
                // For example, label "Model" gives the builder "Model: " before the value is
                // passed along.
                TextJoiner.appendAndPut(sb.append(shareInfo.label).append(": "), shareInfo.text, newSendIntent, "android.intent.extra.TEXT");
                // createChooser shows the app picker titled "Share via" every time, instead of a
                // remembered default app.
                shareInfo.activity.startActivity(Intent.createChooser(newSendIntent, "Share via"));
                return;
            // Same steps as case 0; an edit to the share text has to be repeated in each of cases
            // 0 to 6 to keep them alike.
            case 1:
                ShareInfo shareInfo2 = (ShareInfo) this.payload;
                Intent newSendIntent2 = TextJoiner.newSendIntent("android.intent.action.SEND", "text/plain");
                StringBuilder sb2 = new StringBuilder();
                // With label "Battery" and text "80%", the builder holds "Battery: " when
                // appendAndPut is called with "80%".
                TextJoiner.appendAndPut(sb2.append(shareInfo2.label).append(": "), shareInfo2.text, newSendIntent2, "android.intent.extra.TEXT");
                // The chooser is started from the ShareInfo's activity, not from the dialog.
                shareInfo2.activity.startActivity(Intent.createChooser(newSendIntent2, "Share via"));
                return;
            case 2:
                ShareInfo shareInfo3 = (ShareInfo) this.payload;
                Intent newSendIntent3 = TextJoiner.newSendIntent("android.intent.action.SEND", "text/plain");
                StringBuilder sb3 = new StringBuilder();
                TextJoiner.appendAndPut(sb3.append(shareInfo3.label).append(": "), shareInfo3.text, newSendIntent3, "android.intent.extra.TEXT");
                shareInfo3.activity.startActivity(Intent.createChooser(newSendIntent3, "Share via"));
                return;
            case 3:
                ShareInfo shareInfo4 = (ShareInfo) this.payload;
                Intent newSendIntent4 = TextJoiner.newSendIntent("android.intent.action.SEND", "text/plain");
                StringBuilder sb4 = new StringBuilder();
                TextJoiner.appendAndPut(sb4.append(shareInfo4.label).append(": "), shareInfo4.text, newSendIntent4, "android.intent.extra.TEXT");
                shareInfo4.activity.startActivity(Intent.createChooser(newSendIntent4, "Share via"));
                return;
            case 4:
                ShareInfo shareInfo5 = (ShareInfo) this.payload;
                Intent newSendIntent5 = TextJoiner.newSendIntent("android.intent.action.SEND", "text/plain");
                StringBuilder sb5 = new StringBuilder();
                TextJoiner.appendAndPut(sb5.append(shareInfo5.label).append(": "), shareInfo5.text, newSendIntent5, "android.intent.extra.TEXT");
                shareInfo5.activity.startActivity(Intent.createChooser(newSendIntent5, "Share via"));
                return;
            case 5:
                ShareInfo shareInfo6 = (ShareInfo) this.payload;
                Intent newSendIntent6 = TextJoiner.newSendIntent("android.intent.action.SEND", "text/plain");
                StringBuilder sb6 = new StringBuilder();
                TextJoiner.appendAndPut(sb6.append(shareInfo6.label).append(": "), shareInfo6.text, newSendIntent6, "android.intent.extra.TEXT");
                shareInfo6.activity.startActivity(Intent.createChooser(newSendIntent6, "Share via"));
                return;
            case 6:
                ShareInfo shareInfo7 = (ShareInfo) this.payload;
                Intent newSendIntent7 = TextJoiner.newSendIntent("android.intent.action.SEND", "text/plain");
                StringBuilder sb7 = new StringBuilder();
                TextJoiner.appendAndPut(sb7.append(shareInfo7.label).append(": "), shareInfo7.text, newSendIntent7, "android.intent.extra.TEXT");
                shareInfo7.activity.startActivity(Intent.createChooser(newSendIntent7, "Share via"));
                return;
            // Here the payload is an ItemClickDispatcher whose arg must be a CpuFragment. The
            // fragment itself starts the chooser.
            case 7:
                // In cases 7 and 10 the intent is built before the cast, so a wrong payload throws
                // after the intent exists but before anything is shown.
                Intent newSendIntent8 = TextJoiner.newSendIntent("android.intent.action.SEND", "text/plain");
                StringBuilder sb8 = new StringBuilder();
                // Two casts: payload to ItemClickDispatcher, then its arg to CpuFragment; either
                // can throw ClassCastException.
                CpuFragment cpuFragment = (CpuFragment) ((ItemClickDispatcher) this.payload).arg;
                // cpuModel supplies the label before ": " and hardwareName is the value passed to
                // appendAndPut.
                TextJoiner.appendAndPut(sb8.append(cpuFragment.cpuModel).append(": "), cpuFragment.hardwareName, newSendIntent8, "android.intent.extra.TEXT");
                cpuFragment.startActivity(Intent.createChooser(newSendIntent8, "Share via"));
                return;
            // Cases 8 and 9 both take a SettingShare but cast host to different fragment types, so
            // the host must fit the kind.
            case 8:
                // The payload is cast first, but host only when the chooser starts, so a
                // SettingShare with the wrong host builds the intent and then throws.
                SettingShare settingShare = (SettingShare) this.payload;
                Intent newSendIntent9 = TextJoiner.newSendIntent("android.intent.action.SEND", "text/plain");
                StringBuilder sb9 = new StringBuilder();
                // Label and value come straight from the SettingShare fields.
                TextJoiner.appendAndPut(sb9.append(settingShare.label).append(": "), settingShare.value, newSendIntent9, "android.intent.extra.TEXT");
                ((DisplayInfoFragment) settingShare.host).startActivity(Intent.createChooser(newSendIntent9, "Share via"));
                return;
            case 9:
                // Same as case 8 except that host must be a SettingsFragment.
                SettingShare settingShare2 = (SettingShare) this.payload;
                Intent newSendIntent10 = TextJoiner.newSendIntent("android.intent.action.SEND", "text/plain");
                StringBuilder sb10 = new StringBuilder();
                TextJoiner.appendAndPut(sb10.append(settingShare2.label).append(": "), settingShare2.value, newSendIntent10, "android.intent.extra.TEXT");
                ((SettingsFragment) settingShare2.host).startActivity(Intent.createChooser(newSendIntent10, "Share via"));
                return;
            // Same shape as case 7, but the dispatcher's arg must be a DeviceInfoFragment.
            case 10:
                Intent newSendIntent11 = TextJoiner.newSendIntent("android.intent.action.SEND", "text/plain");
                StringBuilder sb11 = new StringBuilder();
                // payload must be an ItemClickDispatcher and its arg a DeviceInfoFragment;
                // infoLabel and infoValue give the prefix and the value.
                DeviceInfoFragment deviceInfoFragment = (DeviceInfoFragment) ((ItemClickDispatcher) this.payload).arg;
                TextJoiner.appendAndPut(sb11.append(deviceInfoFragment.infoLabel).append(": "), deviceInfoFragment.infoValue, newSendIntent11, "android.intent.extra.TEXT");
                deviceInfoFragment.startActivity(Intent.createChooser(newSendIntent11, "Share via"));
                return;
            // Builds a multi-line storage summary instead of a "label: " prefix. The builder ends
            // with "\nTotal :" and the total text is passed separately.
            case 11:
                Intent newSendIntent12 = TextJoiner.newSendIntent("android.intent.action.SEND", "text/plain");
                // The builder starts with the heading and the "Used :" prefix; no ": " separator
                // is added in this case.
                StringBuilder sb12 = new StringBuilder("External Storage Overview \nUsed :");
                // The StorageShare's target must be a MemoryInfoFragment.
                MemoryInfoFragment memoryInfoFragment = (MemoryInfoFragment) ((StorageShare) this.payload).target;
                // With used "10 GB" and free "22 GB", the builder reads "External Storage Overview
                // \nUsed :10 GB\nFree :22 GB\nTotal :" when appendAndPut gets totalSize.
                TextJoiner.appendAndPut(sb12.append(memoryInfoFragment.usedSize).append("\nFree :").append(memoryInfoFragment.availableSize).append("\nTotal :"), memoryInfoFragment.totalSize, newSendIntent12, "android.intent.extra.TEXT");
                memoryInfoFragment.startActivity(Intent.createChooser(newSendIntent12, "Share via"));
                return;
            // The ShareTarget's target must be a DetailFragment.
            case 12:
                Intent newSendIntent13 = TextJoiner.newSendIntent("android.intent.action.SEND", "text/plain");
                StringBuilder sb13 = new StringBuilder();
                // Two casts: payload to ShareTarget, then its target to DetailFragment.
                DetailFragment detailFragment = (DetailFragment) ((ShareTarget) this.payload).target;
                // title is the label and body the value.
                TextJoiner.appendAndPut(sb13.append(detailFragment.title).append(": "), detailFragment.body, newSendIntent13, "android.intent.extra.TEXT");
                detailFragment.startActivity(Intent.createChooser(newSendIntent13, "Share via"));
                return;
            // Cases 13 to 18 and the default run identical code on a SensorDetailClickListener.
            case 13:
                // ShareButtonListener kind 1 arrives here with its own payload, which therefore
                // must be a SensorDetailClickListener carrying label, value and the activity that
                // starts the chooser.
                SensorDetailClickListener sensorDetailClickListener = (SensorDetailClickListener) this.payload;
                Intent newSendIntent14 = TextJoiner.newSendIntent("android.intent.action.SEND", "text/plain");
                StringBuilder sb14 = new StringBuilder();
                // For a row labelled "Vendor", the builder holds "Vendor: " before the value is
                // passed along.
                TextJoiner.appendAndPut(sb14.append(sensorDetailClickListener.label).append(": "), sensorDetailClickListener.value, newSendIntent14, "android.intent.extra.TEXT");
                sensorDetailClickListener.activity.startActivity(Intent.createChooser(newSendIntent14, "Share via"));
                return;
            case 14:
                // Kind 14 behaves exactly as the default branch; changing one of cases 13 to 18
                // without the default makes those kinds differ.
                SensorDetailClickListener sensorDetailClickListener2 = (SensorDetailClickListener) this.payload;
                Intent newSendIntent15 = TextJoiner.newSendIntent("android.intent.action.SEND", "text/plain");
                StringBuilder sb15 = new StringBuilder();
                TextJoiner.appendAndPut(sb15.append(sensorDetailClickListener2.label).append(": "), sensorDetailClickListener2.value, newSendIntent15, "android.intent.extra.TEXT");
                sensorDetailClickListener2.activity.startActivity(Intent.createChooser(newSendIntent15, "Share via"));
                return;
            case 15:
                SensorDetailClickListener sensorDetailClickListener3 = (SensorDetailClickListener) this.payload;
                Intent newSendIntent16 = TextJoiner.newSendIntent("android.intent.action.SEND", "text/plain");
                StringBuilder sb16 = new StringBuilder();
                TextJoiner.appendAndPut(sb16.append(sensorDetailClickListener3.label).append(": "), sensorDetailClickListener3.value, newSendIntent16, "android.intent.extra.TEXT");
                sensorDetailClickListener3.activity.startActivity(Intent.createChooser(newSendIntent16, "Share via"));
                return;
            case 16:
                SensorDetailClickListener sensorDetailClickListener4 = (SensorDetailClickListener) this.payload;
                Intent newSendIntent17 = TextJoiner.newSendIntent("android.intent.action.SEND", "text/plain");
                StringBuilder sb17 = new StringBuilder();
                TextJoiner.appendAndPut(sb17.append(sensorDetailClickListener4.label).append(": "), sensorDetailClickListener4.value, newSendIntent17, "android.intent.extra.TEXT");
                sensorDetailClickListener4.activity.startActivity(Intent.createChooser(newSendIntent17, "Share via"));
                return;
            case 17:
                SensorDetailClickListener sensorDetailClickListener5 = (SensorDetailClickListener) this.payload;
                Intent newSendIntent18 = TextJoiner.newSendIntent("android.intent.action.SEND", "text/plain");
                StringBuilder sb18 = new StringBuilder();
                TextJoiner.appendAndPut(sb18.append(sensorDetailClickListener5.label).append(": "), sensorDetailClickListener5.value, newSendIntent18, "android.intent.extra.TEXT");
                sensorDetailClickListener5.activity.startActivity(Intent.createChooser(newSendIntent18, "Share via"));
                return;
            case 18:
                SensorDetailClickListener sensorDetailClickListener6 = (SensorDetailClickListener) this.payload;
                Intent newSendIntent19 = TextJoiner.newSendIntent("android.intent.action.SEND", "text/plain");
                StringBuilder sb19 = new StringBuilder();
                TextJoiner.appendAndPut(sb19.append(sensorDetailClickListener6.label).append(": "), sensorDetailClickListener6.value, newSendIntent19, "android.intent.extra.TEXT");
                sensorDetailClickListener6.activity.startActivity(Intent.createChooser(newSendIntent19, "Share via"));
                return;
            // Any other kind, including negatives and values above 18, lands here and needs a
            // SensorDetailClickListener payload.
            default:
                SensorDetailClickListener sensorDetailClickListener7 = (SensorDetailClickListener) this.payload;
                Intent newSendIntent20 = TextJoiner.newSendIntent("android.intent.action.SEND", "text/plain");
                StringBuilder sb20 = new StringBuilder();
                TextJoiner.appendAndPut(sb20.append(sensorDetailClickListener7.label).append(": "), sensorDetailClickListener7.value, newSendIntent20, "android.intent.extra.TEXT");
                sensorDetailClickListener7.activity.startActivity(Intent.createChooser(newSendIntent20, "Share via"));
                return;
        }
    }
}
