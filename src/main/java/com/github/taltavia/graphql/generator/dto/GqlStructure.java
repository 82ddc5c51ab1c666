package com.github.taltavia.graphql.generator.dto;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * One named schema type with the fields and member names gathered for it; each add keeps what the
 * entry already holds, so an extension adds onto its base.
 */
public class GqlStructure {

    private final String name;
    private final Set<GqlField> fields = new LinkedHashSet<>();
    private final Set<String> members = new LinkedHashSet<>();

    public GqlStructure(final String name) {
        this.name = name;
    }

    public GqlStructure addFields(final Set<GqlField> newFields) {
        fields.addAll(newFields);
        return this;
    }

    public GqlStructure addMembers(final Set<String> newMembers) {
        members.addAll(newMembers);
        return this;
    }

    public String getName() {
        return name;
    }

    public Set<GqlField> getFields() {
        return fields;
    }

    public Set<String> getMembers() {
        return members;
    }

}
