/*
 * Immutable value holding a crop problem's id, image number and name, with equality over all three
 * fields. DroneServiceHandler's click branch reads only the id.
 */
package droneservice.listeners;

import kotlin.jvm.internal.Intrinsics;

public final class CropProblem
{

    public final int id;
    public final int img;
    public final String name;


    @Override
    public final String toString() {
        return "CropProblems(id=" + this.id + ", img=" + this.img + ", name=" + this.name + ")";
    }

    public CropProblem(int id, int img, String name) {
        this.id = id;
        this.img = img;
        this.name = name;
    }




    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CropProblem)) {
            return false;
        }
        CropProblem cropProblem = (CropProblem) other;
        return this.id == cropProblem.id && this.img == cropProblem.img && Intrinsics.areEqual(this.name, cropProblem.name);
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with multiplier 31. name must be non-null here, although equals accepts
        // null names. Example: id 1, img 2, name "a" gives (1*31+2)*31+97 = 1120.
        return (((this.id * 31) + this.img) * 31) + this.name.hashCode();
    }
}
