/*
 * Value key that pairs a lifecycle-owner hash with a camera identifier, with equality, hashing and
 * text built from both fields, so two keys made from the same pair compare equal and hash alike. A
 * null identifier is reported through Logger2 and then rejected by throwing.
 */
package app.tasks;

import androidx.camera.core.CameraIdentifier;

import streaming.Logger2;

public final class CameraKey {
    public final CameraIdentifier cameraIdentifier;
    public final int lifecycleOwnerHash;

    public CameraKey(int lifecycleOwnerHash, CameraIdentifier cameraIdentifier) {
        this.lifecycleOwnerHash = lifecycleOwnerHash;
        if (cameraIdentifier != null) {
            this.cameraIdentifier = cameraIdentifier;
        } else {
            Logger2.reportNull("Null cameraIdentifier");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraKey) {
            CameraKey other = (CameraKey) obj;
            if (this.lifecycleOwnerHash == other.lifecycleOwnerHash && this.cameraIdentifier.equals(other.cameraIdentifier)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both fields that equals compares feed the hash, so equal keys always give equal hashes.
        return (this.lifecycleOwnerHash ^ 1000003) * 1000003 ^ this.cameraIdentifier.hashCode();
    }

    @Override
    public final String toString() {
        return "Key{lifecycleOwnerHash=" + this.lifecycleOwnerHash + ", cameraIdentifier=" + this.cameraIdentifier + "}";
    }
}
