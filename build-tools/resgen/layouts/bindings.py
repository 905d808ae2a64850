#!/usr/bin/env python3
"""Reads the data-binding classes (com/ralrenor/utec/databinding) and DataBinderMapperImpl*:
for each binding layout, the slots its Impl expects (root type, ids -> slot, includes, casts), so
that write_layouts.py can give each slot a view with the id or "binding_N" tag the runtime needs."""
import glob, os, re
from srcparse import SRC, blank, imports, parse_params, match_fwd

DB = os.path.join(SRC, 'com/ralrenor/utec/databinding')


def snake(name):
    s = re.sub(r'(?<=[a-z0-9])(?=[A-Z])', '_', name)
    return s.lower()


def mapper():
    txt = ''
    for f in sorted(glob.glob(os.path.join(SRC, 'com/ralrenor/utec/DataBinderMapperImpl*.java'))):
        txt += blank(open(f).read(), keep_strings=True) + '\n'
    cls2layout, layouts = {}, set()
    for m in re.finditer(r'"layout/(\w+)_0"\.equals\(\s*\w+\s*\)\s*\)\s*\{?\s*return\s+new\s+(\w+)\(', txt):
        cls2layout[m.group(2)] = m.group(1)
    for m in re.finditer(r'"layout/(\w+)_0"', txt):
        layouts.add(m.group(1))
    return cls2layout, layouts


def fq(t, imps):
    t = t.strip()
    if '.' in t:
        return t
    if t in imps:
        return imps[t]
    return t


def binding_ctor(cls):
    """(param names, param types) of the abstract XxxBinding constructor."""
    p = os.path.join(DB, cls + '.java')
    if not os.path.exists(p):
        return None
    raw = open(p).read()
    code = blank(raw)
    imps = imports(raw)
    m = re.search(r'\b(?:public|protected)\s+' + cls + r'\s*\(', code)
    if not m:
        return None
    close = match_fwd(code, m.end() - 1, '(', ')')
    params = parse_params(code[m.end():close])
    return [(n, fq(t, imps)) for n, t in params[3:]]


def parse_impl(path):
    raw = open(path).read()
    code = blank(raw, keep_strings=True)
    imps = imports(raw)
    info = {'ids': {}, 'includes': [], 'casts': {}, 'count': None, 'super_args': []}
    for m in re.finditer(r'\w+\s*\.\s*put\(\s*(?:[\w.]*\bR)\s*\.\s*id\s*\.\s*(\w+)\s*,\s*(\d+)\s*\)', code):
        info['ids'][int(m.group(2))] = m.group(1)
    for m in re.finditer(r'setIncludes\(\s*(\d+)\s*,\s*new\s+String\s*\[\]\s*\{([^}]*)\}\s*,\s*new\s+int\s*\[\]\s*\{([^}]*)\}'
                         r'\s*,\s*new\s+int\s*\[\]\s*\{([^}]*)\}', code):
        parent = int(m.group(1))
        names = re.findall(r'"(\w+)"', m.group(2))
        idxs = [int(x) for x in re.findall(r'\d+', m.group(3))]
        lays = re.findall(r'layout\s*\.\s*(\w+)', m.group(4))
        for n, i, l in zip(names, idxs, lays):
            info['includes'].append((parent, i, l))
    for m in re.finditer(r'\(\s*([\w.$]+)\s*\)\s*\w+\s*\[\s*(\d+)\s*\]', code):
        t = fq(m.group(1), imps)
        info['casts'].setdefault(int(m.group(2)), []).append(t)
    for m in re.finditer(r'\w+\s*\[\s*(\d+)\s*\]', code):
        info['casts'].setdefault(int(m.group(1)), info['casts'].get(int(m.group(1)), []))
    m = re.search(r'(?:mapBindings|ViewDataBinding\s*\.\s*\w+)\(\s*\w+\s*,\s*\w+\s*,\s*(\d+)\s*,', code)
    if m:
        info['count'] = int(m.group(1))
    # super(bindingComponent, root, N, args...)
    m = re.search(r'\bsuper\s*\(', code)
    if m:
        close = match_fwd(code, m.end() - 1, '(', ')')
        args = code[m.end():close]
        parts, depth, cur = [], 0, ''
        for ch in args:
            if ch in '([':
                depth += 1
            elif ch in ')]':
                depth -= 1
            if ch == ',' and depth == 0:
                parts.append(cur.strip())
                cur = ''
            else:
                cur += ch
        parts.append(cur.strip())
        for a in parts[3:]:
            mm = re.search(r'\[\s*(\d+)\s*\]', a)
            info['super_args'].append(int(mm.group(1)) if mm else None)
    return info


def all_bindings():
    """{layout: spec} with spec = {'cls', 'root': type, 'slots': {i: {'type', 'id', 'tag', 'include'}},
    'includes': [(parent, index, layout, id)]}"""
    cls2layout, layouts = mapper()
    specs = {}
    for impl, layout in sorted(cls2layout.items()):
        base = impl[:-4] if impl.endswith('Impl') else impl
        path = os.path.join(DB, impl + '.java')
        ctor = binding_ctor(base)
        spec = {'cls': impl, 'slots': {}, 'includes': [], 'root': None, 'source': None}
        if os.path.exists(path):
            info = parse_impl(path)
            spec['source'] = 'impl'
            names = {}
            if ctor and len(info['super_args']) == len(ctor):
                for (pn, pt), idx in zip(ctor, info['super_args']):
                    if idx is not None:
                        names[idx] = (pn, pt)
            inc_idx = {i: (p, l) for p, i, l in info['includes']}
            all_idx = set(info['casts']) | set(info['ids']) | set(inc_idx) | {0}
            for i in sorted(all_idx):
                types = [t for t in info['casts'].get(i, []) if t]
                if not types and i in names:
                    types = [names[i][1]]
                if i in inc_idx:
                    p, l = inc_idx[i]
                    iid = snake(names[i][0]) if i in names else None
                    spec['includes'].append((p, i, l, iid))
                    continue
                t = pick_type(types)
                if i == 0:
                    spec['root'] = t
                    continue
                slot = {'type': t}
                if i in info['ids']:
                    slot['id'] = info['ids'][i]
                else:
                    slot['tag'] = 'binding_%d' % i
                spec['slots'][i] = slot
            for p, i, l in info['includes']:
                if p != 0 and p in spec['slots']:
                    spec['slots'][p]['tag'] = 'binding_%d' % p
        elif ctor:
            spec['source'] = 'binding-only'
            i = 1
            for pn, pt in ctor:
                if pt.endswith('Binding'):
                    lay = cls2layout.get(pt.split('.')[-1] + 'Impl') or snake(pt.split('.')[-1][:-7])
                    spec['includes'].append((0, i, lay, snake(pn)))
                else:
                    spec['slots'][i] = {'type': pt, 'id': snake(pn)}
                i += 1
        else:
            spec['source'] = 'missing'
        specs[layout] = spec
    for l in layouts:
        specs.setdefault(l, {'cls': None, 'slots': {}, 'includes': [], 'root': None, 'source': 'missing'})
    return specs


def pick_type(types):
    types = [t for t in types if t and t not in ('android.view.View', 'View', 'Object', 'java.lang.Object')] or types
    if not types:
        return None
    # the most specific: longest inheritance isn't known here, prefer one that isn't a plain
    # ViewGroup/abstract, else the first
    for t in types:
        if not t.endswith(('ViewGroup', 'View')):
            return t
    return types[0]


if __name__ == '__main__':
    specs = all_bindings()
    import collections
    print(collections.Counter(s['source'] for s in specs.values()))
    for l, s in sorted(specs.items()):
        if s['source'] != 'impl':
            print(l, s['source'], s['cls'])
