/*
 * Collects enum declarations from a parsed GraphQL document into the context's enum map, keyed by
 * type name. Plain definitions and extensions are gathered separately and then merged into one
 * structure per name, with each enum value name recorded as a member.
 */
package com.github.taltavia.graphql.generator.translator;

import com.github.taltavia.graphql.generator.dto.GqlContext;
import com.github.taltavia.graphql.generator.dto.GqlStructure;

import graphql.language.Document;
import graphql.language.EnumTypeDefinition;
import graphql.language.EnumTypeExtensionDefinition;
import graphql.language.EnumValueDefinition;

import java.util.ArrayList;
import java.util.Collection;

import static java.util.stream.Collectors.toSet;

public class EnumTypeTranslator implements Translator {

    @Override
    public void translate(final Document doc, final GqlContext ctx) {
        final Collection<EnumTypeDefinition> main = new ArrayList<>();
        final Collection<EnumTypeExtensionDefinition> ext = new ArrayList<>();

        doc.getDefinitionsOfType(EnumTypeDefinition.class)
           .forEach(type -> {
                // Exact class comparison, not instanceof, keeps extensions (a subclass) out of the
                // base list; any other subclass lands in neither list and is skipped.
                if (type.getClass() == EnumTypeDefinition.class) {
                    main.add(type);
                } else if (type.getClass() == EnumTypeExtensionDefinition.class) {
                    ext.add((EnumTypeExtensionDefinition) type);
                }
            });

        // Base definitions go first so that extensions add to the structure their base created; an
        // extension with no base still gets a new structure through computeIfAbsent.
        populate(ctx, main);
        populate(ctx, ext);
    }

    private void populate(final GqlContext ctx, final Collection<? extends EnumTypeDefinition> definitions) {
        definitions
            .forEach(definition -> ctx.getEnumTypes()
                                      .computeIfAbsent(definition.getName(), GqlStructure::new)
                                      .addMembers(definition.getEnumValueDefinitions()
                                                            .stream()
                                                            .map(EnumValueDefinition::getName)
                                                            .collect(toSet())));
    }

}
