/*
 * Immutable event holding a non-null payload and a priority that may be null. Its code is always
 * null. equals accepts any AbstractEvent and compares through the getters, so an instance of
 * another subclass with the same values is equal.
 */
package app.util2;

import java.util.Objects;

public final class Event<T> extends AbstractEvent<T> {

    /**
     * Fixed at null, so getCode always returns null for this class.
     */
    public final Integer code = null;

    public final T payload;

    public final Priority priority;

    /**
     * Only the payload is null-checked; priority may be null. The cast to T is unchecked.
     */
    public Event(Object payload, Priority priority) {
        if (payload != null) {
            this.payload = (T) payload;
            this.priority = priority;
            return;
        }
        throw new NullPointerException("Null payload");
    }

    @Override
    public final Integer getCode() {
        return this.code;
    }

    @Override
    public final T getPayload() {
        return this.payload;
    }

    @Override
    public final Priority getPriority() {
        return this.priority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractEvent)) {
            return false;
        }
        AbstractEvent other = (AbstractEvent) obj;
        Integer code = this.code;
        // Since code is null here, equality requires that the other event's getCode() also returns
        // null.
        if (code == null ? other.getCode() != null : !code.equals(other.getCode())) {
            return false;
        }
        // Priority is compared null-safely, so two null priorities count as equal.
        return this.payload.equals(other.getPayload()) && Objects.equals(this.priority, other.getPriority());
    }

    @Override
    public final int hashCode() {
        Integer code = this.code;
        // Objects.hashCode gives 0 for a null priority, which keeps the hash consistent with
        // equals treating null priorities as equal.
        return (((((code == null ? 0 : code.hashCode()) ^ 1000003) * 1000003) ^ this.payload.hashCode()) * 1000003) ^ Objects.hashCode(this.priority);
    }

    @Override
    public final String toString() {
        return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
