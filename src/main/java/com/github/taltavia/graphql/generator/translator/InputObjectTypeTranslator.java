/*
 * Gathers input object declarations from a parsed GraphQL document into the context's input object
 * map, one structure per type name. Plain definitions and extensions are split and then merged,
 * with each field converted by a Util function that also receives the context.
 */
package com.github.taltavia.graphql.generator.translator;

import com.github.taltavia.graphql.generator.dto.GqlContext;
import com.github.taltavia.graphql.generator.dto.GqlStructure;

import graphql.language.Document;
import graphql.language.InputObjectTypeDefinition;
import graphql.language.InputObjectTypeExtensionDefinition;

import java.util.ArrayList;
import java.util.Collection;

import static java.util.stream.Collectors.toSet;

public class InputObjectTypeTranslator implements Translator {

    @Override
    public void translate(final Document doc, final GqlContext ctx) {
        final Collection<InputObjectTypeDefinition> main = new ArrayList<>();
        final Collection<InputObjectTypeExtensionDefinition> ext = new ArrayList<>();

        doc.getDefinitionsOfType(InputObjectTypeDefinition.class)
           .forEach(type -> {
                // Comparing exact classes separates base definitions from extensions, which are
                // subclasses; other subclasses are ignored.
                if (type.getClass() == InputObjectTypeDefinition.class) {
                    main.add(type);
                } else if (type.getClass() == InputObjectTypeExtensionDefinition.class) {
                    ext.add((InputObjectTypeExtensionDefinition) type);
                }
            });

        populate(ctx, main);
        populate(ctx, ext);
    }

    /**
     * Collecting to a set drops repeated converted fields within one definition; an extension's
     * fields are added to the same named structure as its base.
     */
    private void populate(final GqlContext ctx, final Collection<? extends InputObjectTypeDefinition> definitions) {
        definitions
            .forEach(definition -> ctx.getInputObjectTypes()
                                      .computeIfAbsent(definition.getName(), GqlStructure::new)
                                      .addFields(definition.getInputValueDefinitions()
                                                           .stream()
                                                           .map(Util.fromInputValueDef(ctx))
                                                           .collect(toSet())));
    }

}
