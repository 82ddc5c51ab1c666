package com.github.taltavia.graphql.generator.dto;

import java.util.Objects;

/**
 * A field's name and its type as the schema writes it, such as {@code [String!]!}; equal name and
 * type make equal fields.
 */
public class GqlField {

    private final String name;
    private final String type;

    public GqlField(final String name, final String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof GqlField field && name.equals(field.name) && type.equals(field.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, type);
    }

}
