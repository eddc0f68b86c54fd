/*
 * An attachment point of a ConstraintWidget that can be linked to one target anchor. connect
 * stores the target, margin and gone margin, and it adds this anchor to the target's dependents
 * set, so each link can be walked from either end. reset undoes both sides of the link.
 * getMarginValue picks between margin and goneMargin from the g0 values of the owner and of the
 * target's owner, and canConnect decides which type pairs may be linked. ensureSolverVariable
 * makes the solver variable once and resets it in place on later calls.
 */
package constraints;

import app.dispatch2.ToStringHelper;
import groups.DependencyGroup;
import groups.GroupFinder;
import solver.Ordinals;
import solver.Variable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ConstraintAnchor {
    public final ConstraintWidget mOwner;
    /**
     * Anchors whose target is this one. The set is created on the first connect to this anchor and
     * set back to null when reset empties it, so null means there are no dependents.
     */
    public HashSet dependents = null;
    public int margin = 0;
    // Used instead of margin while the target's owner is gone (visibility 8)
    public int goneMargin = Integer.MIN_VALUE;
    public int offset = 0;
    public boolean hasOffset = false;
    /**
     * Non-null exactly while connected; isConnected checks only this.
     */
    public ConstraintAnchor target;
    public final int type;
    public Variable solverVariable;

    public ConstraintAnchor(ConstraintWidget owner, int type) {
        this.mOwner = owner;
        this.type = type;
    }

    /**
     * Links without a separate gone margin. Integer.MIN_VALUE marks it as unset, so getMarginValue
     * keeps returning margin.
     */
    public final void connectDefault(ConstraintAnchor toAnchor, int margin) {
        connect(toAnchor, margin, Integer.MIN_VALUE, false);
    }

    /**
     * A null anchor disconnects and still reports success. Otherwise forceConnect skips the type
     * check in canConnect, and a false result means nothing was changed.
     */
    public final boolean connect(ConstraintAnchor toAnchor, int margin, int goneMargin, boolean forceConnect) {
        if (toAnchor == null) {
            reset();
            return true;
        } else if (forceConnect || canConnect(toAnchor)) {
            this.target = toAnchor;
            if (toAnchor.dependents == null) {
                toAnchor.dependents = new HashSet();
            }
            HashSet hashSet = this.target.dependents;
            if (hashSet != null) {
                hashSet.add(this);
            }
            this.margin = margin;
            this.goneMargin = goneMargin;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Hands the owner of each dependent to GroupFinder.collect with the same index, result list
     * and group; it does nothing when there are no dependents.
     */
    public final void collectDependents(int index, ArrayList results, DependencyGroup group) {
        HashSet hashSet = this.dependents;
        if (hashSet != null) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                GroupFinder.collect(((ConstraintAnchor) it.next()).mOwner, index, results, group);
            }
        }
    }

    public final int getOffset() {
        if (this.hasOffset) {
            return this.offset;
        }
        return 0;
    }

    /**
     * Example: margin 16 with goneMargin left at Integer.MIN_VALUE gives 16. Margin 16 and
     * goneMargin 4, with a target owner whose g0 is 8, gives 4. An owner whose own g0 is 8 gives 0
     * whatever the margins.
     */
    public final int getMarginValue() {
        ConstraintAnchor targetAnchor;
        if (this.mOwner.g0 == 8) {
            return 0;
        }
        int gone = this.goneMargin;
        if (gone == Integer.MIN_VALUE || (targetAnchor = this.target) == null || targetAnchor.mOwner.g0 != 8) {
            return this.margin;
        }
        return gone;
    }

    // Anchor of the same owner on the opposite side, or null when there is none
    public final ConstraintAnchor getResolvedAnchor() {
        ConstraintWidget owner = this.mOwner;
        int anchorType = this.type;
        switch (Ordinals.ordinal(anchorType)) {
            case 1:
                return owner.K;
            case 2:
                return owner.L;
            case 3:
                return owner.I;
            case 4:
                return owner.J;
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            default:
                throw new AssertionError(ToStringHelper.nameOf(anchorType));
        }
    }

    /**
     * True when the opposite-side anchor of some dependent, as found by getResolvedAnchor, is
     * itself connected.
     */
    public final boolean hasDependentConnections() {
        HashSet hashSet = this.dependents;
        if (hashSet == null) {
            return false;
        }
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            ConstraintAnchor resolvedAnchor = ((ConstraintAnchor) it.next()).getResolvedAnchor();
            if (resolvedAnchor.isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    /**
     * Same-type pairs are accepted, except type 6, which needs E set on both owners. Otherwise the
     * ordinal of this anchor's type picks the allowed target types, and one extra target type is
     * allowed when the target's owner is a Guideline. Example: ordinal 1 with a target of type 2
     * or 4 is compatible, and with type 8 only when the target's owner is a Guideline.
     */
    public final boolean canConnect(ConstraintAnchor anchor) {
        if (anchor == null) {
            return false;
        }
        int ownType = this.type;
        ConstraintWidget targetOwner = anchor.mOwner;
        int targetType = anchor.type;
        if (targetType == ownType) {
            // Type 6 additionally needs the flag on both owners
            return ownType != 6 || (targetOwner.E && this.mOwner.E);
        }
        boolean compatible = true;
        switch (Ordinals.ordinal(ownType)) {
            case 0:
            case 7:
            case 8:
                return false;
            case 1:
            case 3:
                if (targetType != 2 && targetType != 4) {
                    compatible = false;
                }
                if (targetOwner instanceof Guideline) {
                    if (!compatible) {
                        if (targetType == 8) {
                            return true;
                        }
                        return false;
                    }
                    return compatible;
                }
                return compatible;
            case 2:
            case 4:
                if (targetType != 3 && targetType != 5) {
                    compatible = false;
                }
                if (targetOwner instanceof Guideline) {
                    if (!compatible) {
                        if (targetType == 9) {
                            return true;
                        }
                        return false;
                    }
                    return compatible;
                }
                return compatible;
            case 5:
                return (targetType == 2 || targetType == 4) ? false : true;
            case 6:
                return !(targetType == 6 || targetType == 8 || targetType == 9);
            default:
                throw new AssertionError(ToStringHelper.nameOf(ownType));
        }
    }

    /**
     * Removes this anchor from the target's dependents and drops that set once it is empty. It
     * then clears this anchor's own dependents, margins and offset, which returns it to its
     * constructed state apart from the solver variable.
     */
    public final void reset() {
        HashSet hashSet;
        ConstraintAnchor targetAnchor = this.target;
        if (targetAnchor != null && (hashSet = targetAnchor.dependents) != null) {
            hashSet.remove(this);
            if (this.target.dependents.size() == 0) {
                this.target.dependents = null;
            }
        }
        this.dependents = null;
        this.target = null;
        this.margin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.hasOffset = false;
        this.offset = 0;
    }

    /**
     * Creates the Variable on first use; later calls reset the one already held instead of
     * allocating a new one.
     */
    public final void ensureSolverVariable() {
        Variable variable = this.solverVariable;
        if (variable == null) {
            this.solverVariable = new Variable(1);
        } else {
            variable.reset();
        }
    }

    /**
     * hasOffset makes getOffset return this value until reset clears it.
     */
    public final void setOffset(int value) {
        this.offset = value;
        this.hasOffset = true;
    }

    @Override
    public final String toString() {
        return this.mOwner.h0 + ":" + ToStringHelper.nameOf(this.type);
    }
}
