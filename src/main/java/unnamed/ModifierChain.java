package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The one modifier implementation: an ordered list of elements. Element classes (PaddingModifier,
 * ModifierValue, ...) extend it and hold themselves as their only element, so any element can
 * start a chain and then() concatenates.
 */
public class ModifierChain implements Visitable {
    public final List<Object> elements = new ArrayList<>();

    @Override
    public ModifierChain then(Modifier other) {
        ModifierChain chain = new ModifierChain();
        chain.elements.addAll(elements);
        if (other instanceof ModifierChain) {
            chain.elements.addAll(((ModifierChain) other).elements);
        }
        return chain;
    }

    public <T> T find(Class<T> type) {
        T found = null;
        for (Object element : elements) {
            if (type.isInstance(element)) {
                found = type.cast(element);
            }
        }
        return found;
    }

    public Object value(String key) {
        Object found = null;
        for (Object element : elements) {
            if (element instanceof ModifierValue && ((ModifierValue) element).key.equals(key)) {
                found = ((ModifierValue) element).value;
            }
        }
        return found;
    }

    /** The last element that is an instance of key (a Class) or a ModifierValue with key. */
    public Object findModifier(Object key, Object defaultValue) {
        Object found = defaultValue;
        for (Object element : elements) {
            if (key instanceof Class ? ((Class) key).isInstance(element)
                    : element instanceof ModifierValue && key.equals(((ModifierValue) element).key)) {
                found = element;
            }
        }
        return found;
    }

    public boolean any(SelectableGroupPredicate predicate) {
        for (Object element : elements) {
            if (predicate.matches(element)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object accept(Invocable operation, Object initial) {
        Object accumulated = initial;
        for (Object element : elements) {
            accumulated = operation.visit(accumulated, element);
        }
        return accumulated;
    }

    @Override
    public boolean evaluate(StoreOptions predicate) {
        for (Object element : elements) {
            if (!(Boolean) predicate.compute(element)) {
                return false;
            }
        }
        return true;
    }

    /** A chain is rebuilt, never changed in place. */
    @Override
    public boolean isConstant() {
        return true;
    }
}
